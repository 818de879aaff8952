package cn.obdavio.http;

/**
 * A server reply {"err","msg","dt"}: err 0 is success, msg the message, dt the data as JSON text
 * (objects and arrays) or plain text (see ResponseDeserializer).
 */
public class HttpResponse {
    private int err;
    private String msg;
    private String dt;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    @Override
    public String toString() {
        return "HttpResponse{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", dt='" + dt + '\'' +
                '}';
    }
}
