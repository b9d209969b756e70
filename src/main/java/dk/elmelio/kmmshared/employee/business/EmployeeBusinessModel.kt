/*
 * Holds one employee's details as mutable fields; primaryKey starts at 0 and every text field
 * starts as null until set.
 */
package dk.elmelio.kmmshared.employee.business

class EmployeeBusinessModel {
    var primaryKey = 0L
    var name: String? = null
    var username: String? = null
    var phone: String? = null
    var email: String? = null
    var personalEmail: String? = null
    var streetAddress: String? = null
    var city: String? = null
    var zipCode: String? = null
    var country: String? = null
    var carRegistrationNumber: String? = null
}
