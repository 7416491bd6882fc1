package com.stripe.core.storage

import android.content.Context

/**
 * Gives the storage layer the application [context] its databases are opened in.
 */
class RoomDbHelper(val context: Context)
