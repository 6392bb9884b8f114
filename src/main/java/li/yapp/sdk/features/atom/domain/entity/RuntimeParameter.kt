package li.yapp.sdk.features.atom.domain.entity

/** What a block's data request may carry from the device as it runs. */
sealed interface RuntimeParameter {
    /** The device's position. */
    data object CurrentLocation : RuntimeParameter
}
