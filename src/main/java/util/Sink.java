package util;

public interface Sink {

    void accept(Object value);
}
