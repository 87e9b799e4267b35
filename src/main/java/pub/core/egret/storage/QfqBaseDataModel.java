/*
 * Generic envelope pairing a status code and message with a payload of type T and a QfqExtModel of
 * extra values; it has only plain getters and setters.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {

    private QfqExtModel ext;

    /**
     * For a QfqBaseDataModel<QfqUserModel>, this holds the user record.
     */
    private T model;
    private String msg;
    private int status;

    public QfqExtModel getExt() {
        return ext;
    }

    public T getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
