package li.yapp.sdk.features.atom.data.api

/** The data sources whose data a request asks for. */
class AtomDataRequestJSON(val ids: List<String>)
