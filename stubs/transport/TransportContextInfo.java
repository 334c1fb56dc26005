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

    /** B sets the backend name, k the priority, j the extras; q builds. */
    public static final class Builder {
        private String backendName;
        public PriorityCodec k = PriorityCodec.DEFAULT;
        public byte[] j;

        public Builder B(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public TransportContextInfo q() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new TransportContextInfo(backendName, k, j);
        }
    }
}
