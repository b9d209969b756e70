/*
 * Carries one HTTP result in public mutable fields. isHttp2XX counts codes 200 to 299 as success,
 * and code stays 0 until it is assigned.
 */
package solribex.Elmelio.foundation.data.net.connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionResponse {
    public int code;
    public String response;
    public List<String> setCookie = new ArrayList<>();
    public Map<String, Object> info = new HashMap<>();

    public boolean isHttp2XX() {
        return code >= 200 && code < 300;
    }
}
