package solribex.Elmelio.data.net.responses;

import java.util.ArrayList;

/**
 * Describes default response of the elmelio server
 * <p/>
 * May encapsulate any of the specified models
 *
 * @param <T>
 */
public class ServerResponse<T> {
    /**
     * Paging data and the list of returned objects; either may be null when the response lacks
     * that key.
     */
    Meta meta;
    ArrayList<T> objects;

    public Meta getMeta() {
        return meta;
    }

    public ArrayList<T> getObjects() {
        return objects;
    }
}
