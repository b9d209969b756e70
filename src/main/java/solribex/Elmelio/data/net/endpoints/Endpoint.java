/*
 * Base request description holding a URL builder, an HTTP method that each subclass sets, and a
 * read timeout defaulting to 10000 ms; getURL returns the live builder, so appending to it changes
 * this endpoint.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public abstract class Endpoint {
    protected int readTimeOutInMilliSeconds = 10000;
    protected RequestMethod method;
    protected StringBuilder URL;

    protected Endpoint(StringBuilder builder){
        this.URL = builder;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public int getTimeOutInMilliSeconds() {
        return readTimeOutInMilliSeconds;
    }
    public StringBuilder getURL(){ return this.URL; }


}
