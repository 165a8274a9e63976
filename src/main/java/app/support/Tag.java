package app.support;

public interface Tag {
}
