package loader

import app.media.MediaItemDao

/**
 * Loads media types through the type DAO.
 */
class TypeLoader(val typeDao: MediaItemDao)
