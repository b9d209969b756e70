package dk.elmelio.kmmshared.mileage.directions.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.mileage.directions.data.DirectionsEndpointModel
import dk.elmelio.kmmshared.mileage.directions.data.Leg
import dk.elmelio.kmmshared.mileage.directions.data.Route
import dk.elmelio.kmmshared.mileage.directions.data.Step

/**
 * Runs a single GetMapDirectionsUseCase and turns its response into a DirectionBusinessModel,
 * reporting through either a listener or a completion block, depending on the constructor used.
 */
class GetDirectionsFeature: BusinessFeature {

    /**
     * Listener variant: completionBlock stays null, so only the listener callbacks fire.
     */
    constructor(actionName: String, completionListener: GetDirectionsFeatureListener, params: GetDirectionsFeatureParams): super(actionName, completionListener) {
        this.params = params
        this.completionListener = completionListener
    }

    /**
     * Block variant: completionListener stays null, so only the block is invoked.
     */
    constructor(params: GetDirectionsFeatureParams, completionBlock: (directionBusinessModel: DirectionBusinessModel?, error: ConnectionError?) -> Unit): super() {
        this.params = params
        this.completionBlock = completionBlock
    }

    private val params: GetDirectionsFeatureParams
    private var completionBlock: ((directionBusinessModel: DirectionBusinessModel?, error: ConnectionError?) -> Unit)? = null
    private var completionListener: GetDirectionsFeatureListener? = null
    private var directionBusinessModel: DirectionBusinessModel? = null

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Action order 0 is the only action this feature schedules.
        businessActions.add(GetMapDirectionsUseCase(this, 0, actionName, this.params))
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is GetMapDirectionsUseCase) {
            // The cast assumes the use case finished a request successfully; its result is only
            // set in onRequestSuccess.
            val model: DirectionsEndpointModel = finishedAction.getResult() as DirectionsEndpointModel

            /*
             * A failed request on Google maps does not result in an error, so an error message
             * received in the response is redirected to the `onError` method.
             */
            if (model.error_message != null) {
                // Logged and routed to onError so callers see the provider's message rather than
                // an empty result.
                val message: String = model.error_message
                BusinessAction.logger.recordException(ReceivedDirectionsException(message))
                this.onError(finishedAction, ConnectionError(message))
                // Returning skips super.continueExecution, leaving onError's super call to advance
                // the feature.
                return
            }

            /*
             * We should receive routes, otherwise the route does not exist.
             */
            if (model.routes.isEmpty()) {
                // An empty route list with no error message still counts as a failure.
                this.onError(finishedAction, ConnectionError("Route not found."))
                return
            } else {

                /*
                 * Rarely multiple routes are returned, so just to be sure we use the first route listed.
                 */
                var selectedRoute: Route = model.routes[0]

                /*
                 * In some countries, employees are allowed to use the shortest path in private mileage.
                 */
                if (loggedInEmployee().shortestPathInMileage()) {
                    // findShortestRoute compares only each route's first leg, matching the
                    // single-leg reading below.
                    selectedRoute = findShortestRoute(model.routes)
                }

                /*
                 * We don't expect multiple legs. If that is the case we will read just the first one.
                 */
                val firstLeg: Leg = selectedRoute.legs[0]

                /*
                 * The distance of the navigation type `ferry` shouldn't be included in distance returned by
                 * direction endpoint of Google maps.
                 */
                // TODO: are there other maneuvers that we should remove besides ferry?
                val distance = firstLeg.distance.value - removeNavigationDistanceByManeuverType(firstLeg.steps, listOf(FERRY_STEP_MANEUVER_NAME))

                /*
                 * Create a business object with the information we need.
                 */
                directionBusinessModel = DirectionBusinessModel(
                    startLocation = firstLeg.start_location,
                    endLocation = firstLeg.end_location,
                    encodedPath = selectedRoute.overview_polyline.points,
                    distance = distance
                )

                /*
                 * Now inform the listener about result.
                 */
                completionListener?.onDirectionsReceived(directionBusinessModel!!)
                // Both callbacks are attempted; only one of them is non-null, depending on the
                // constructor.
                completionBlock?.invoke(directionBusinessModel!!, null)
            }
        }
        // Reached for every action type, but only after a successful directions result from the
        // use case.
        super.continueExecution(finishedAction)
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        if (failedAction is GetMapDirectionsUseCase) {
            // Both are null-safe, so only the callback set up by the chosen constructor fires.
            completionBlock?.invoke(null, error)
            completionListener?.onDirectionsNotFound()
        }

        super.onError(failedAction, error)
    }

    companion object {

        const val FERRY_STEP_MANEUVER_NAME: String = "ferry"

        /**
         * Remove the distance of steps with the defined maneuver.
         *
         * @param steps the list of steps being analyzed.
         * @param maneuvers the maneuvers of the instructions being searched, typically the maneuvers that
         *      should not be included in distance of legs.
         * @return the sum of distances of all steps with the specified maneuver.
         */
        fun removeNavigationDistanceByManeuverType(steps: List<Step>, maneuvers: List<String>): Double {
            var distance = 0.0
            for (step: Step in steps) {
                // Lowercased before matching, so the maneuver names passed in must be lowercase,
                // as FERRY_STEP_MANEUVER_NAME is.
                val maneuverName = step.maneuver.lowercase()
                if (maneuvers.contains(maneuverName)) {
                    distance += step.distance.value
                }
            }
            // Returns 0.0 when no step matches, leaving the leg distance unchanged. Example: steps
            // 1200 and a ferry of 800 give 800.
            return distance
        }

        /**
         * Find the route with the shortest leg.
         * Only the first leg of each route is compared.
         *
         * @param routes the routes to be analyzed.
         * @return the route with the shortest leg.
         */
        fun findShortestRoute(routes: List<Route>): Route {
            // Throws on an empty list; the caller only calls this after checking that routes is
            // not empty.
            var shortestRoute: Route = routes[0]
            var distance= Double.MAX_VALUE
            for (route: Route in routes) {
                val leg: Leg = route.legs[0]
                // Strict less-than keeps the earliest route on ties.
                if (leg.distance.value < distance) {
                    shortestRoute = route
                    distance = leg.distance.value
                }
            }
            return shortestRoute
        }
    }
}
