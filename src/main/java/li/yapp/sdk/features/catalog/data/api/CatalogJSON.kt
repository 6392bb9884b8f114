/*
 * An empty type with no fields; parsing into it keeps nothing.
 */
package li.yapp.sdk.features.catalog.data.api

class CatalogJSON
