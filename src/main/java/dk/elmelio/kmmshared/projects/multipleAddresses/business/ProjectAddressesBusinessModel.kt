package dk.elmelio.kmmshared.projects.multipleAddresses.business

import dk.elmelio.kmmshared.projects.multipleAddresses.data.GetProjectAddressesEndpointResponse

class ProjectAddressesBusinessModel(getProjectAddressesEndpointResponse: GetProjectAddressesEndpointResponse = GetProjectAddressesEndpointResponse()) {
	/**
	 * Built once at construction, in the same order as the response objects; the default response
	 * has no objects, so this list starts empty.
	 */
	var addresses = getProjectAddressesEndpointResponse.objects.map { projectAddress ->
		ProjectAddressBusinessModel(
			city = projectAddress.city,
			country = projectAddress.country,
			latitude = projectAddress.latitude.toDouble(),
			longitude = projectAddress.longitude.toDouble(),
			pk = projectAddress.pk,
			priority = projectAddress.priority,
			resourceUri = projectAddress.resource_uri,
			streetAddress = projectAddress.street_address,
			zipCode = projectAddress.zip_code
		)
	}
}
