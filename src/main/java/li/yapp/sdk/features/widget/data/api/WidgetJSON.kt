/*
 * Declares WidgetJSON, a class with no fields or methods.
 */
package li.yapp.sdk.features.widget.data.api

class WidgetJSON
