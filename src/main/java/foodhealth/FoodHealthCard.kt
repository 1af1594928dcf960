package foodhealth

/** The health certificate card under the name the food check edit's first step uses. */
typealias FoodHealthCard = employee.EmployeeCardViewModel
