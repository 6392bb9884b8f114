/*
 * Declares YLAppJSON, a class with no fields or methods.
 */
package li.yapp.sdk.model.gson.fragmented

class YLAppJSON
