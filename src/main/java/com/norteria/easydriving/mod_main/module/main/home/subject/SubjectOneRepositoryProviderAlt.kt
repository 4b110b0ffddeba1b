/*
 * Supplier that returns ApiRepository.instance each time it is invoked.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import app.net.api.ApiRepository

internal val SubjectOneRepositoryProviderAlt: () -> ApiRepository = { ApiRepository.instance }
