package callback;

public abstract class Callback {

    public void onResult(int code) {
    }

    public void onMessage(String message) {
    }
}
