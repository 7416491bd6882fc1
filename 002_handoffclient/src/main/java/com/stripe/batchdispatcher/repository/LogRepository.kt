/*
 * Holds the SQLDelight driver factory and database-operation runner, along with monitoring and
 * log-writing hooks; one singleton serves all three SQLite collectors.
 */
package com.stripe.batchdispatcher.repository

import com.stripe.logwriter.TerminalLogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation

class LogRepository(
    private val driverFactory: DriverFactory,
    private val monitorLogSystem: MonitorLogSystem,
    private val logWriter: TerminalLogWriter,
    private val runDbOperation: RunDbOperation,
)
