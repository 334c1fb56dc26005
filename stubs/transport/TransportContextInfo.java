// Stand-in for the data transport library's TransportContext: backend name, priority and extras.
package transport;

import priority.PriorityCodec;

public final class TransportContextInfo {
    public final String backendName;
    public final PriorityCodec priority;
    public final byte[] extras;

    private TransportContextInfo(String backendName, PriorityCodec priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        /**
         * Public and unchecked, so a null priority gets through build, where the library's
         * setPriority rejects null.
         */
        public PriorityCodec priority = PriorityCodec.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public TransportContextInfo build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new TransportContextInfo(backendName, priority, extras);
        }
    }
}
