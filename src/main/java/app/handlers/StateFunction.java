package app.handlers;

public interface StateFunction {

    Object apply(Object state);
}
