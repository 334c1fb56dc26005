// Stand-in for a library consumer of items.
package consumer;

public interface ItemConsumer {
    void accept(Object item);
}
