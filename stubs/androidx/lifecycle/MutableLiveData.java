// Stand-in for AndroidX's MutableLiveData: setValue sets the value and tells the observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {
    private final List<Observer<T>> observers = new ArrayList<>();
    private T value;

    public void observeForever(Observer<T> observer) {
        // Unlike LiveData, gets no current value.
        observers.add(observer);
    }

    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        value = newValue;
        for (Observer<T> observer : new ArrayList<>(observers)) {
            observer.onChanged(newValue);
        }
    }
}
