/*
 * Describes a GET request to the employee upload web path.
 */
package solribex.Elmelio.data.net.endpoints

import solribex.Elmelio.data.net.RequestMethod

class GetEmployeeUploadsEndpoint : Endpoint(StringBuilder("web/v1/employee_upload/"))
{
    init{
        method = RequestMethod.GET
    }
}
