/*
 * Carries the status code, status message and body text that HttpCall reads from a connection. The
 * message has no getter and appears only through toString, which labels the body as result.
 */
package app.http;

public class HttpResponse {

    private int status;
    private String message;
    private String body;

    @Override
    public String toString() {
        return "Response{" +
                "status=" + status +
                ", result='" + body + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getStatus() {
        return this.status;
    }

    public String getBody() {
        return this.body;
    }
}
