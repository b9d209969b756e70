/*
 * Describes a GET request to the case next-number web path.
 */
package solribex.Elmelio.data.net.endpoints

import solribex.Elmelio.data.net.RequestMethod

class ProjectNextNumberEndpoint: Endpoint(StringBuilder("web/v1/case/next_number/"))
{
    init
    {
        method = RequestMethod.GET
    }
}
