// Renamed forms of the Luban image compressor (io.github.lucksiege:compress, served), under the names the code uses.
package compress

typealias ImageCompressor = top.zibin.luban.Luban

typealias CompressListener = top.zibin.luban.OnNewCompressListener
