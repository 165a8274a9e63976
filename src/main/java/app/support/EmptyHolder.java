package app.support;

public final class EmptyHolder {
}
