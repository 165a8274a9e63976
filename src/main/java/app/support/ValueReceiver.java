package app.support;

public interface ValueReceiver<T> {
    public void accept(T t);
}
