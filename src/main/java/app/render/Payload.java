package app.render;

public class Payload {
    public f.e.e.l_2 status;
    public FrameData data;

    @Override
    public String toString() {
        return status.a;
    }

    public Payload(f.e.e.l_2 s, FrameData d) {
        this.status = s;
        this.data = d;
    }
}
