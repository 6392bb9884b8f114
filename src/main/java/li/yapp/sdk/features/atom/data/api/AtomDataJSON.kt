package li.yapp.sdk.features.atom.data.api

class AtomDataJSON
