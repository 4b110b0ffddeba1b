// Part of the stand-in for the app's API server (see ApiServer.kt): the question-bank download
// (题库下载, J29). V1.QuestionCollect.GetQuestionDocument answers the address of a PDF the server
// makes from its question bank; GET /documents/<car_type>-<kemu>.pdf serves it.
package stubs.server

import com.sun.net.httpserver.HttpExchange

/** DownloadInfo: the address of the PDF of the questions of the body's `car_type` and `kemu`. */
internal fun ApiServer.questionDocument(request: ApiRequest): Any {
    user(request)
    val carType = request["car_type"].toIntOrNull() ?: throw ApiError(400, "缺少参数car_type")
    val kemu = request["kemu"].toIntOrNull() ?: throw ApiError(400, "缺少参数kemu")
    if (documentQuestions(carType, kemu).isEmpty()) throw ApiError(400, "暂无该题库")
    return linkedMapOf("download_url" to "$baseUrl/documents/$carType-$kemu.pdf")
}

private fun ApiServer.documentQuestions(carType: Int, kemu: Int): List<Int> =
    data.getAsJsonArray("questions").map { it.asJsonObject }
        .filter { it.int("car_type") == carType && it.int("kemu") == kemu }.map { it.int("id") }

/** Answers GET /documents/<car_type>-<kemu>.pdf with a one-page PDF listing the bank's question ids. */
internal fun ApiServer.serveDocument(exchange: HttpExchange) {
    val match = Regex("/documents/(\\d+)-(\\d+)\\.pdf").matchEntire(exchange.requestURI.path)
    val ids = match?.let { synchronized(this) { documentQuestions(it.groupValues[1].toInt(), it.groupValues[2].toInt()) } }
    if (ids.isNullOrEmpty()) {
        exchange.sendResponseHeaders(404, -1)
        return
    }
    val bytes = pdf("car_type ${match.groupValues[1]} kemu ${match.groupValues[2]}: questions ${ids.joinToString(" ")}")
    exchange.responseHeaders.add("Content-Type", "application/pdf")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}

/** A minimal valid one-page PDF showing [line]. */
private fun pdf(line: String): ByteArray {
    val content = "BT /F1 12 Tf 40 800 Td (${line.replace("(", "").replace(")", "")}) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        val offset = out.length
        out.append("${i + 1} 0 obj\n$body\nendobj\n")
        offset
    }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.US_ASCII)
}
