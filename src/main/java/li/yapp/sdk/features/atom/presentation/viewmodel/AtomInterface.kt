package li.yapp.sdk.features.atom.presentation.viewmodel

/** What a block asks of the screen that shows it. */
interface AtomInterface {
    /** Opens [href] as any link of the app opens. */
    fun openLink(href: String)
}
