package load;

public class LoadInfo {

    public final int dataType;

    public LoadInfo(int dataType) {
        this.dataType = dataType;
    }
}
