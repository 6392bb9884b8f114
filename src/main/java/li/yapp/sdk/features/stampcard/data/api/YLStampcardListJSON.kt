/*
 * Declares a class with no properties or methods, so it holds no data.
 */
package li.yapp.sdk.features.stampcard.data.api

class YLStampcardListJSON
