package usecase

/**
 * The AR snap screen's data source, which ContentViewModel holds for that screen's reload. Its load
 * comes with the screen (SnapReloadDataCoroutine is the only caller).
 */
class ContentUseCase
