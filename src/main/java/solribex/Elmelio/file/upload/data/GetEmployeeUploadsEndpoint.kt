package solribex.Elmelio.file.upload.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Relative GET path; GetProfileUploadsUseCase adds the "employee" query parameter to it.
 */
class GetEmployeeUploadsEndpoint : Endpoint(StringBuilder("web/v1/employee_upload/"), RequestMethod.GET)
