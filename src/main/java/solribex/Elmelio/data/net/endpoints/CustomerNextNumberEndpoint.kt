/*
 * Describes a GET request to the customer next-number web path.
 */
package solribex.Elmelio.data.net.endpoints

import solribex.Elmelio.data.net.RequestMethod

class CustomerNextNumberEndpoint: Endpoint(StringBuilder("web/v1/customer/next_number/"))
{
    init
    {
        method = RequestMethod.GET
    }
}
