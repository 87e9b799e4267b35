package app.call;

import java.io.IOException;

import app.http.HttpResponse;

/**
 * One HTTP call, run at most once.
 */
public interface Call2 {

    /** Runs the call; timeout is the connect timeout in ms, -1 for the default. */
    HttpResponse execute(int timeout) throws IOException;
}
