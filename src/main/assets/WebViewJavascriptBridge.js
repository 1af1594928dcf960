// Page side of the JS bridge (see BridgeWebView): pages call native handlers through
// WebViewJavascriptBridge.callHandler(name, data, callback) and answer native calls registered with
// WebViewJavascriptBridge.registerHandler(name, function (data, respond) {}).
(function () {
    if (window.WebViewJavascriptBridge) { return; }
    var handlers = {};
    var callbacks = {};
    var uniqueId = 1;
    function send(message) { window.CpmsBridge.send(JSON.stringify(message)); }
    function callHandler(handlerName, data, callback) {
        var message = { handlerName: handlerName, data: data };
        if (callback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            callbacks[callbackId] = callback;
            message.callbackId = callbackId;
        }
        send(message);
    }
    function registerHandler(handlerName, handler) { handlers[handlerName] = handler; }
    function _handleMessageFromNative(json) {
        var message = JSON.parse(json);
        if (message.responseId) {
            var callback = callbacks[message.responseId];
            delete callbacks[message.responseId];
            if (callback) { callback(message.responseData); }
            return;
        }
        var respond = function (responseData) {
            if (message.callbackId) { send({ responseId: message.callbackId, responseData: responseData }); }
        };
        var handler = handlers[message.handlerName];
        if (handler) { handler(message.data, respond); } else { respond(null); }
    }
    window.WebViewJavascriptBridge = {
        callHandler: callHandler,
        registerHandler: registerHandler,
        _handleMessageFromNative: _handleMessageFromNative
    };
    document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));
})();
