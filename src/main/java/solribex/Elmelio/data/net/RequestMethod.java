/*
 * Enumerates three HTTP request methods: GET, POST and DELETE.
 */
package solribex.Elmelio.data.net;

public enum RequestMethod {
    GET, POST, DELETE
}
