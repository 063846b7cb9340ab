package media;

public final class EventFlags {
}
