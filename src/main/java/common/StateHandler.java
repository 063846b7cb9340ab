package common;

import util.Sink;

public final class StateHandler {

    public Object state;
    public Object handler;
    public Sink listener;
}
