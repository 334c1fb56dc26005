/*
 * Adapts a UnaryFunction to a LiveData Observer. Each value given to onChanged is handed straight
 * to the wrapped function. equals and hashCode delegate to that function, so two wrappers around
 * the same function compare equal. Every method switches on kind, but all branches, default
 * included, run identical code, so the wrapper behaves the same for any kind.
 */
package app.lifecycle.adapter;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;

import runtime.FunctionHolder;

public final class ObserverFunctionWrapper implements Observer, FunctionHolder {

  /**
   * Only selects a switch branch. Since every branch is the same, any int works, including values
   * above 11.
   */
  public final int kind;
  /**
   * Receives every observed value and is the only input to equality and hashing.
   */
  public final UnaryFunction function;

  public ObserverFunctionWrapper(final int kind, final UnaryFunction function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final UnaryFunction getFunction() {
    switch (this.kind) {
      case 0 -> {
        return this.function;
      }
      case 1 -> {
        return this.function;
      }
      case 2 -> {
        return this.function;
      }
      case 3 -> {
        return this.function;
      }
      case 4 -> {
        return this.function;
      }
      case 5 -> {
        return this.function;
      }
      case 6 -> {
        return this.function;
      }
      case 7 -> {
        return this.function;
      }
      case 8 -> {
        return this.function;
      }
      case 9 -> {
        return this.function;
      }
      case 10 -> {
        return this.function;
      }
      case 11 -> {
        return this.function;
      }
      default -> {
        return this.function;
      }
    }
  }

  @Override
  public final void onChanged(final Object o) {
    switch (this.kind) {
      case 0 -> this.function.invoke(o);
      case 1 -> this.function.invoke(o);
      case 2 -> this.function.invoke(o);
      case 3 -> this.function.invoke(o);
      case 4 -> this.function.invoke(o);
      case 5 -> this.function.invoke(o);
      case 6 -> this.function.invoke(o);
      case 7 -> this.function.invoke(o);
      case 8 -> this.function.invoke(o);
      case 9 -> this.function.invoke(o);
      case 10 -> this.function.invoke(o);
      case 11 -> this.function.invoke(o);
      default -> this.function.invoke(o);
    }
  }

  @Override
  public final boolean equals(final Object o) {
    boolean b = false;
    switch (this.kind) {
      case 0 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 1 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 2 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 3 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 4 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 5 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 6 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 7 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 8 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 9 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 10 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      case 11 -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
      default -> {
        b = (o instanceof Observer && (o instanceof FunctionHolder) && this.function.equals(
          ((FunctionHolder) o).getFunction()));
      }
    }
    return b;
  }

  @Override
  public final int hashCode() {
    switch (this.kind) {
      case 0 -> {
        return this.function.hashCode();
      }
      case 1 -> {
        return this.function.hashCode();
      }
      case 2 -> {
        return this.function.hashCode();
      }
      case 3 -> {
        return this.function.hashCode();
      }
      case 4 -> {
        return this.function.hashCode();
      }
      case 5 -> {
        return this.function.hashCode();
      }
      case 6 -> {
        return this.function.hashCode();
      }
      case 7 -> {
        return this.function.hashCode();
      }
      case 8 -> {
        return this.function.hashCode();
      }
      case 9 -> {
        return this.function.hashCode();
      }
      case 10 -> {
        return this.function.hashCode();
      }
      case 11 -> {
        return this.function.hashCode();
      }
      default -> {
        return this.function.hashCode();
      }
    }
  }
}
