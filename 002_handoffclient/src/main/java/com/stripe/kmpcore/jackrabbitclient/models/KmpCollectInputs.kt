/*
 * Declares two classes with no members or constructor arguments.
 */
package com.stripe.kmpcore.jackrabbitclient.models

class KmpCollectInputsParameters

class KmpCollectInputsResult
