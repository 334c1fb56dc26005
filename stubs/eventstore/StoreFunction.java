// Stand-in for the data transport event store's step function.
package eventstore;

public interface StoreFunction<T, R> {
    R apply(T input);
}
