package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.models.Reader

/** Holds the reader the terminal is connected to. */
class TerminalStatusManager {
    @Volatile private var reader: Reader? = null

    fun getActiveReader(): Reader? = reader

    fun setActiveReader(reader: Reader?) {
        this.reader = reader
    }
}
