package app.support;

// A live data fed by its source live datas.
public class LiveSource extends androidx.lifecycle.MutableLiveData {
    public final app.collections.LinkedEntryMap sources = new app.collections.LinkedEntryMap();
    public int activeCount;
}
