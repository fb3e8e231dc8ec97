package co.belvirex.app.search.modules.photosearch

// Authority of the FileProvider used to share captured photos.
object FileProviderPath : () -> String {
    /**
     * Must match the FileProvider authority declared in the manifest, or URI sharing fails.
     */
    override fun invoke(): String = "co.belvirex.app.APP_ID_PLACEHOLDER.android.fileprovider"
}
