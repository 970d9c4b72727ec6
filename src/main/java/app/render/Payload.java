package app.render;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.SourceData;

public class Payload {
    public Result status;
    public SourceData data;

    @Override
    public String toString() {
        return status.getText();
    }

    public Payload(Result s, SourceData d) {
        this.status = s;
        this.data = d;
    }
}
