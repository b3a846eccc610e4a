// Page side of the JavaScript bridge. BridgeWebViewClient injects it after each page load as one
// line (whole-line comments dropped) and renames WebViewJavascriptBridge to UserManager.jsBridgeName.
// The page calls WebViewJavascriptBridge.callHandler(name, data, callback); BridgeWebView runs the
// handler registered under that name and its answer comes back to callback.
(function () {
    if (window.yyBridge) {
        return;
    }
    var sendQueue = [];
    var responseCallbacks = {};
    var nextId = 1;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);
    function callHandler(handlerName, data, responseCallback) {
        var message = {handlerName: handlerName, data: data};
        if (responseCallback) {
            message.callbackId = 'cb_' + (nextId++);
            responseCallbacks[message.callbackId] = responseCallback;
        }
        sendQueue.push(message);
        frame.src = 'yy://__QUEUE_MESSAGE__/';
    }
    function fetchQueue() {
        var json = JSON.stringify(sendQueue);
        sendQueue = [];
        frame.src = 'yy://return/fetchQueue/' + encodeURIComponent(json);
    }
    function handleMessageFromNative(json) {
        var message = JSON.parse(json);
        var callback = responseCallbacks[message.responseId];
        if (callback) {
            delete responseCallbacks[message.responseId];
            callback(message.responseData);
        }
    }
    window.yyBridge = {fetchQueue: fetchQueue, handleMessageFromNative: handleMessageFromNative};
    window.WebViewJavascriptBridge = {callHandler: callHandler};
    var ready = document.createEvent('Events');
    ready.initEvent('WebViewJavascriptBridgeReady', false, false);
    document.dispatchEvent(ready);
})();
