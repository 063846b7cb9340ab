package utils;

public interface ClockListener {

    void onTime();
}
