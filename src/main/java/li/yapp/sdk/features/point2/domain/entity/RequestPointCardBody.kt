/*
 * Declares an empty class with no properties or constructor parameters.
 */
package li.yapp.sdk.features.point2.domain.entity

class RequestPointCardBody
