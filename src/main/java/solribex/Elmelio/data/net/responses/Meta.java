package solribex.Elmelio.data.net.responses;

/**
 * Describes meta data of ServerResponse
 *
 */
public class Meta {
    /**
     * Paging block of a server response, filled from JSON by field name, so the field names must
     * match the response keys.
     */
    int limit;
    String next;
    int offset;
    String previous;
    int total_count;
}
