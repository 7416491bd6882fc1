/*
 * EnvironmentProvider holds an environment name; UserAgentProvider holds application information.
 */
package com.stripe.jvmcore.environment

import com.stripe.terminal.appinfo.ApplicationInformationProvider

class EnvironmentProvider(private val name: String)

class UserAgentProvider(private val applicationInformationProvider: ApplicationInformationProvider)
